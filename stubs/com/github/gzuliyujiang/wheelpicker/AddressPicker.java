// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.AddressPicker (method names as
// obfuscated in the app: c = setAddressMode, a(Object,Object,Object) = setDefaultValue,
// a(g_2) = setOnAddressPickedListener, a(List) = onAddressReceived, u = getWheelLayout,
// r/s/t = province/city/county WheelView).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import java.util.List;

import e.m.a.c.a.g_2;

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
    private g_2 onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    /** setAddressMode */
    public void c(int addressMode) {
        this.addressMode = addressMode;
        wheelLayout.getFirstWheelView().setVisibility(addressMode == CITY_COUNTY ? View.GONE : View.VISIBLE);
        wheelLayout.getThirdWheelView().setVisibility(addressMode == PROVINCE_CITY ? View.GONE : View.VISIBLE);
    }

    /** setDefaultValue: entities or names to select once the data is there. */
    public void a(Object province, Object city, Object county) {
        defaultProvince = province;
        defaultCity = city;
        defaultCounty = county;
        wheelLayout.setDefaultValue(province, city, county);
    }

    /** setOnAddressPickedListener */
    public void a(g_2 listener) {
        this.onAddressPickedListener = listener;
    }

    /** onAddressReceived: fills the wheels and applies the default value. */
    public void a(List<ProvinceEntity> data) {
        wheelLayout.setData(data);
        wheelLayout.setDefaultValue(defaultProvince, defaultCity, defaultCounty);
    }

    /** getWheelLayout */
    public LinkageWheelLayout u() {
        return wheelLayout;
    }

    /** getProvinceWheelView */
    public WheelView r() {
        return wheelLayout.getFirstWheelView();
    }

    /** getCityWheelView */
    public WheelView s() {
        return wheelLayout.getSecondWheelView();
    }

    /** getCountyWheelView */
    public WheelView t() {
        return wheelLayout.getThirdWheelView();
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener == null) {
            return;
        }
        ProvinceEntity province = addressMode == CITY_COUNTY ? null : (ProvinceEntity) r().getCurrentItem();
        CityEntity city = (CityEntity) s().getCurrentItem();
        CountyEntity county = addressMode == PROVINCE_CITY ? null : (CountyEntity) t().getCurrentItem();
        onAddressPickedListener.a(province, city, county);
    }
}
