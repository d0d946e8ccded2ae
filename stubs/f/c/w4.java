/*
 * Stand-in for io.realm.com_dalretec_modellib_data_model_UserExtRealmProxyInterface (obfuscated as
 * f.c.w4): the accessors of UserExt.
 */
package f.c;

public interface w4 {
    i3 realmGet$annual_income();

    void realmSet$annual_income(i3 annual_income);

    i3 realmGet$character();

    void realmSet$character(i3 character);

    i3 realmGet$education();

    void realmSet$education(i3 education);

    i3 realmGet$emotional_experience();

    void realmSet$emotional_experience(i3 emotional_experience);

    i3 realmGet$live_mode();

    void realmSet$live_mode(i3 live_mode);

    i3 realmGet$work_mode();

    void realmSet$work_mode(i3 work_mode);
}
