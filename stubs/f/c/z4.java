/*
 * Stand-in for io.realm.com_dalretec_modellib_data_model_UserFlowerRealmProxyInterface (obfuscated as
 * f.c.z4): the accessors of UserFlower.
 */
package f.c;

public interface z4 {
    String realmGet$uid();

    void realmSet$uid(String uid);

    long realmGet$click_time();

    void realmSet$click_time(long click_time);

    boolean realmGet$is_shown();

    void realmSet$is_shown(boolean is_shown);
}
