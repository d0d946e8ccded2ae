/*
 * Stand-in for the interface Realm generates for SearchResult:
 * io.realm.com_dalretec_modellib_data_model_SearchResultRealmProxyInterface.
 */
package io.realm;

import com.dalretec.modellib.data.model.FloatAdInfo;

public interface com_dalretec_modellib_data_model_SearchResultRealmProxyInterface {
    FloatAdInfo realmGet$floatAd();

    void realmSet$floatAd(FloatAdInfo floatAd);

    /**
     * Raw RealmList; Realm's generated interface gives its element type.
     */
    RealmList realmGet$friendList();

    void realmSet$friendList(RealmList friendList);

    String realmGet$tab();

    void realmSet$tab(String tab);

    long realmGet$timestamp();

    void realmSet$timestamp(long timestamp);
}
