/*
 * Stand-in for the interface Realm generates for SystemSettings:
 * io.realm.com_dalretec_modellib_data_model_SystemSettingsRealmProxyInterface.
 */
package io.realm;

public interface com_dalretec_modellib_data_model_SystemSettingsRealmProxyInterface {
    long realmGet$_id();

    void realmSet$_id(long _id);

    int realmGet$callaccept();

    void realmSet$callaccept(int callaccept);

    String realmGet$is_say_hello();

    void realmSet$is_say_hello(String is_say_hello);

    int realmGet$msgaccept();

    void realmSet$msgaccept(int msgaccept);

    int realmGet$msgcharge();

    void realmSet$msgcharge(int msgcharge);

    String realmGet$userid();

    void realmSet$userid(String userid);
}
