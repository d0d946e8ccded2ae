/*
 * Stand-in for io.realm.com_dalretec_modellib_data_model_UserExtensionRealmProxyInterface (obfuscated as
 * f.c.y4): the accessors of UserExtension.
 */
package f.c;

public interface y4 {
    String realmGet$annual_income();

    void realmSet$annual_income(String annual_income);

    String realmGet$character();

    void realmSet$character(String character);

    String realmGet$education();

    void realmSet$education(String education);

    String realmGet$emotional_experience();

    void realmSet$emotional_experience(String emotional_experience);

    i3 realmGet$expects();

    void realmSet$expects(i3 expects);

    String realmGet$height();

    void realmSet$height(String height);

    i3 realmGet$hobby();

    void realmSet$hobby(i3 hobby);

    String realmGet$hometown();

    void realmSet$hometown(String hometown);

    String realmGet$live_mode();

    void realmSet$live_mode(String live_mode);

    String realmGet$profession();

    void realmSet$profession(String profession);

    String realmGet$weight();

    void realmSet$weight(String weight);

    String realmGet$work_mode();

    void realmSet$work_mode(String work_mode);
}
