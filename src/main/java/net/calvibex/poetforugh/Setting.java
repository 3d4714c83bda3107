package net.calvibex.poetforugh;

/**
 * Display preferences. PoetActivity reads only the first stored row.
 */
public class Setting {

	int _id;
	/**
	 * Raw value. PoetActivity converts it as size / 20 + 13 sp.
	 */
	int _font_size;
	/**
	 * Holds a radio button id such as R.id.radio2, compared directly against those ids.
	 */
	int _font_family;
	int _background;

	// Empty constructor
	public Setting() {

	}

	// constructor
	public Setting(int id, int font_size, int font_family, int background) {
		_id = id;
		_background = background;
		_font_family = font_family;
		_font_size = font_size;

	}

	// constructor
	public Setting(int font_size, int font_family, int background) {
		// _id stays 0 here. The argument order is size, family, background, without the leading id
		// of the four-argument constructor.
		_background = background;
		_font_family = font_family;
		_font_size = font_size;
	}

	// getting ID
	public int get_id() {
		return _id;
	}

	// setting id
	public void set_id(int _id) {
		this._id = _id;
	}

	// getting font size
	public int get_font_size() {
		return this._font_size;
	}

	// setting font size
	public void set_font_size(int _font_size) {
		this._font_size = _font_size;
	}

	// getting font family
	public int get_font_family() {
		return _font_family;
	}

	// setting font family
	public void set_font_family(int _font_family) {
		this._font_family = _font_family;
	}

	// getting background
	public int get_background() {
		return this._background;
	}

	// setting background
	public void set_background(int _background) {
		this._background = _background;
	}

}
