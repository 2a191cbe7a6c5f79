package app.res.ids;

public final class LayoutIds {

	public static final int layoutCityGroup;
	public static final int layoutCityHeader;
	public static final int layoutCityItem;
	public static final int layoutCityPicker;


	static {
		// Set in a static block, so these are not compile-time constants and cannot be switch
		// labels.
		layoutCityGroup = 2131492930;
		layoutCityHeader = 2131493416;
		layoutCityItem = 2131492929;
		layoutCityPicker = 2131492931;
	}

    // Read under these names by the code that uses this holder.
    public static final int layout_city_group = layoutCityGroup;
    public static final int layout_city_picker = layoutCityPicker;
}
