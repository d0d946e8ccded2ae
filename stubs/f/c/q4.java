/*
 * Stand-in for io.realm.com_dalretec_modellib_data_model_UrlResultRealmProxyInterface (obfuscated as
 * f.c.q4): the accessors of UrlResult.
 */
package f.c;

public interface q4 {
    String realmGet$ca();

    void realmSet$ca(String ca);

    int realmGet$code();

    void realmSet$code(int code);

    String realmGet$dm();

    void realmSet$dm(String dm);

    String realmGet$info();

    void realmSet$info(String info);
}
