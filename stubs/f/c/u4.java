/*
 * Stand-in for io.realm.com_dalretec_modellib_data_model_UserExtItrmRealmProxyInterface (obfuscated as
 * f.c.u4): the accessors of UserExtItrm.
 */
package f.c;

public interface u4 {
    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$value();

    void realmSet$value(String value);
}
