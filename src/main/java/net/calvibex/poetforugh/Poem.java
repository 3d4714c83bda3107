package net.calvibex.poetforugh;

/**
 * Identifies a poem by book group (0 to 4) and index within that book's arrays. _id is the row id.
 */
public class Poem {

	int _id;
	int _group_number;
	int _item_number;

	// Empty constructor
	public Poem() {

	}

	// constructor
	public Poem(int id, int group_number, int item_number) {
		_id = id;
		_group_number = group_number;
		_item_number = item_number;
	}

	// constructor
	public Poem(int group_number, int item_number) {
		// _id stays 0 here. Used when matching or storing by group and item only.
		_group_number = group_number;
		_item_number = item_number;
	}

	// getting ID
	public int getID() {
		return _id;
	}

	// setting id
	public void setID(int id) {
		_id = id;
	}

	// getting group number
	public int getGroupNum() {
		return this._group_number;
	}

	// setting group number
	public void setGroupNum(int group_number) {
		this._group_number = group_number;
	}

	// getting item number
	public int getItemNum() {
		return this._item_number;
	}

	// setting item number
	public void setItemNumber(int item_number) {
		this._item_number = item_number;
	}

}
