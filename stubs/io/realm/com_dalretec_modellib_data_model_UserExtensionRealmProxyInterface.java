/*
 * Stand-in for the interface Realm generates for UserExtension:
 * io.realm.com_dalretec_modellib_data_model_UserExtensionRealmProxyInterface.
 */
package io.realm;

public interface com_dalretec_modellib_data_model_UserExtensionRealmProxyInterface {
    String realmGet$annual_income();

    void realmSet$annual_income(String annual_income);

    String realmGet$character();

    void realmSet$character(String character);

    String realmGet$education();

    void realmSet$education(String education);

    String realmGet$emotional_experience();

    void realmSet$emotional_experience(String emotional_experience);

    /**
     * Raw RealmList here; Realm's generated interface gives the element type.
     */
    RealmList realmGet$expects();

    void realmSet$expects(RealmList expects);

    String realmGet$height();

    void realmSet$height(String height);

    RealmList realmGet$hobby();

    void realmSet$hobby(RealmList hobby);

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
