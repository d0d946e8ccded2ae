/*
 * Stand-in for the interface Realm generates for UserFlower:
 * io.realm.com_dalretec_modellib_data_model_UserFlowerRealmProxyInterface.
 */
package io.realm;

public interface com_dalretec_modellib_data_model_UserFlowerRealmProxyInterface {
    String realmGet$uid();

    void realmSet$uid(String uid);

    long realmGet$click_time();

    void realmSet$click_time(long click_time);

    boolean realmGet$is_shown();

    void realmSet$is_shown(boolean is_shown);
}
