/*
 * Stand-in for io.realm.com_dalretec_modellib_data_model_SystemSettingsRealmProxyInterface (obfuscated as
 * f.c.h4): the accessors of SystemSettings.
 */
package f.c;

public interface h4 {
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
