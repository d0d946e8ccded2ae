/*
 * Stand-in for io.realm.com_dalretec_modellib_data_model_SearchResultRealmProxyInterface (obfuscated as
 * f.c.c4): the accessors of SearchResult.
 */
package f.c;

import com.dalretec.modellib.data.model.FloatAdInfo;

public interface c4 {
    FloatAdInfo realmGet$floatAd();

    void realmSet$floatAd(FloatAdInfo floatAd);

    i3 realmGet$friendList();

    void realmSet$friendList(i3 friendList);

    String realmGet$tab();

    void realmSet$tab(String tab);

    long realmGet$timestamp();

    void realmSet$timestamp(long timestamp);
}
