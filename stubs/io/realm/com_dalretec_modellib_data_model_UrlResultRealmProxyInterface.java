/*
 * Stand-in for the interface Realm generates for UrlResult:
 * io.realm.com_dalretec_modellib_data_model_UrlResultRealmProxyInterface.
 */
package io.realm;

public interface com_dalretec_modellib_data_model_UrlResultRealmProxyInterface {
    String realmGet$ca();

    void realmSet$ca(String ca);

    int realmGet$code();

    void realmSet$code(int code);

    String realmGet$dm();

    void realmSet$dm(String dm);

    String realmGet$info();

    void realmSet$info(String info);
}
