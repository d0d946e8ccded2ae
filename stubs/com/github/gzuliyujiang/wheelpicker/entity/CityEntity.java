// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.entity.CityEntity.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

/** An address entry (a city): code and name, with its countyList filled by the address parser. toString gives the name. */
public class CityEntity {
    private String code;
    private String name;
    private List<CountyEntity> countyList = new ArrayList<>();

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

    public List<CountyEntity> getCountyList() {
        return countyList;
    }

    public void setCountyList(List<CountyEntity> countyList) {
        this.countyList = countyList == null ? new ArrayList<CountyEntity>() : countyList;
    }

    @Override
    public String toString() {
        return name;
    }
}
