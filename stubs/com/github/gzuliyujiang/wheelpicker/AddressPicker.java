// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.AddressPicker.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/**
 * A dialog with linked province / city / county wheels. Address modes: 0 province-city-county,
 * 1 province-city (county wheel hidden), 2 city-county (province wheel hidden). OK tells the
 * OnAddressPickedListener the selected entries, null for a hidden wheel.
 */
public class AddressPicker extends ModalDialog {
    public static final int PROVINCE_CITY_COUNTY = 0;
    public static final int PROVINCE_CITY = 1;
    public static final int CITY_COUNTY = 2;

    private final LinkageWheelLayout wheelLayout;
    private int addressMode = PROVINCE_CITY_COUNTY;
    private Object defaultProvince, defaultCity, defaultCounty;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
        wheelLayout.getFirstWheelView().setVisibility(addressMode == CITY_COUNTY ? View.GONE : View.VISIBLE);
        wheelLayout.getThirdWheelView().setVisibility(addressMode == PROVINCE_CITY ? View.GONE : View.VISIBLE);
    }

    /** Entities or names to select once the data is there. */
    public void setDefaultValue(Object province, Object city, Object county) {
        defaultProvince = province;
        defaultCity = city;
        defaultCounty = county;
        wheelLayout.setDefaultValue(province, city, county);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    /** Fills the wheels and applies the default value. */
    public void onAddressReceived(List<ProvinceEntity> data) {
        // The wheels stay empty until this is called, whereas the library's AddressPicker loads
        // its address data by itself when the dialog is shown.
        wheelLayout.setData(data);
        wheelLayout.setDefaultValue(defaultProvince, defaultCity, defaultCounty);
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getProvinceWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getCityWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getCountyWheelView() {
        return wheelLayout.getThirdWheelView();
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener == null) {
            return;
        }
        ProvinceEntity province = addressMode == CITY_COUNTY ? null : (ProvinceEntity) getProvinceWheelView().getCurrentItem();
        CityEntity city = (CityEntity) getCityWheelView().getCurrentItem();
        CountyEntity county = addressMode == PROVINCE_CITY ? null : (CountyEntity) getCountyWheelView().getCurrentItem();
        onAddressPickedListener.onAddressPicked(province, city, county);
    }
}
