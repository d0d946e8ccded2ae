/*
 * Stand-in for the interface Realm generates for UserAlbumInfo:
 * io.realm.com_dalretec_modellib_data_model_UserAlbumInfoRealmProxyInterface.
 */
package io.realm;

public interface com_dalretec_modellib_data_model_UserAlbumInfoRealmProxyInterface {
    RealmList realmGet$album();

    void realmSet$album(RealmList album);
}
