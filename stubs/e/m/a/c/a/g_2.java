// Stand-in for AndroidPicker's contract OnAddressPickedListener (obfuscated as e.m.a.c.a.g_2).
package e.m.a.c.a;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

/** onAddressPicked: called by AddressPicker's OK with the selected entries (null for a hidden wheel). */
public interface g_2 {
    void a(ProvinceEntity province, CityEntity city, CountyEntity county);
}
