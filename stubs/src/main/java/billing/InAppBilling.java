package billing;

/**
 * Stand-in for the store's in-app billing, which can't be had here. It sells nothing: every
 * purchase answers unpaid, unless a test's own call sets it paid.
 */
public class InAppBilling {

	private static boolean paid = false;

	/** For tests only. */
	public static void setPaidForTest(boolean isPaid) {
		paid = isPaid;
	}

	/** True when the item was bought. */
	public boolean purchase(String sku) {
		return paid;
	}
}
