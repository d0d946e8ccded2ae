/*
 * Stand-in for io.realm.com_dalretec_modellib_data_model_UserAlbumInfoRealmProxyInterface (obfuscated as
 * f.c.s4): the accessors of UserAlbumInfo.
 */
package f.c;

public interface s4 {
    i3 realmGet$album();

    void realmSet$album(i3 album);
}
