// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

/** An address entry (a province): code and name, with its cityList filled by the address parser. toString gives the name. */
public class ProvinceEntity {
    private String code;
    private String name;
    private List<CityEntity> cityList = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityEntity> cityList) {
        this.cityList = cityList == null ? new ArrayList<CityEntity>() : cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
