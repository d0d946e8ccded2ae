/*
 * Stand-in for the interface Realm generates for UserExt:
 * io.realm.com_dalretec_modellib_data_model_UserExtRealmProxyInterface.
 */
package io.realm;

/**
 * Lists are raw RealmList here; Realm's generated interface gives element types.
 */
public interface com_dalretec_modellib_data_model_UserExtRealmProxyInterface {
    RealmList realmGet$annual_income();

    void realmSet$annual_income(RealmList annual_income);

    RealmList realmGet$character();

    void realmSet$character(RealmList character);

    RealmList realmGet$education();

    void realmSet$education(RealmList education);

    RealmList realmGet$emotional_experience();

    void realmSet$emotional_experience(RealmList emotional_experience);

    RealmList realmGet$live_mode();

    void realmSet$live_mode(RealmList live_mode);

    RealmList realmGet$work_mode();

    void realmSet$work_mode(RealmList work_mode);
}
