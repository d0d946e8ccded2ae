/*
 * Stand-in for the interface Realm generates for UserExtItrm:
 * io.realm.com_dalretec_modellib_data_model_UserExtItrmRealmProxyInterface.
 */
package io.realm;

public interface com_dalretec_modellib_data_model_UserExtItrmRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$value();

    void realmSet$value(String value);
}
