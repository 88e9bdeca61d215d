-- languageDb.sql: SQL source of the ViaoptaNav language database (assets/languageDb.sqlite3).
-- Every text the app shows or speaks is read by LanguageDatabaseHelper.getString(textId)
-- from the <x>_texts table named in PrefManager.languageTable.
-- Build: sqlite3 target/assets/languageDb.sqlite3 < src/main/sql/languageDb.sql
--
-- Schema, as the code queries it:
--   languages(id, tableName)                           one row per language
--   short_language_codes(languageId, shortLanguageCode) locale code per language
--                                                      (compared with Locale.getDefault() "en_US" -> "en-US";
--                                                       the TTS uses the part before "-"; a code containing
--                                                       "ar" switches to the Arabic TTS and RTL handling)
--   <x>_texts(textId, textValue)                       one table per language, each listed in languages
--
-- Rules the code imposes on the data:
--   * Only the language-name ids may start with "lang" (getLanguages() selects textId LIKE 'lang_%'
--     and parses lang_<id>_name as an integer id).
--   * Every table needs lang_<id>_name for every language id.
--   * settings_alert_option_name holds one lowercase "x" (the minute count replaces every "x").
--   * Every table whose name contains "_texts" must be listed in languages (DatabaseChecker).
--   * user_version stays 0: DatabaseChecker opens a downloaded file as version 1 and has no onDowngrade,
--     LanguageDatabaseHelper then takes it up to 2.

BEGIN TRANSACTION;

DROP TABLE IF EXISTS android_metadata;
DROP TABLE IF EXISTS short_language_codes;
DROP TABLE IF EXISTS languages;
DROP TABLE IF EXISTS en_texts;
DROP TABLE IF EXISTS hu_texts;
DROP TABLE IF EXISTS ar_texts;

-- Locale table that Android's SQLiteOpenHelper expects in a prepackaged database.
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE languages (
    id        INTEGER PRIMARY KEY,
    tableName TEXT NOT NULL UNIQUE
);

INSERT INTO languages (id, tableName) VALUES
    (1, 'en_texts'),   -- English (default / fallback language)
    (2, 'hu_texts'),   -- Hungarian
    (5, 'ar_texts');   -- Arabic (right-to-left)

-- One code per language: the helper groups by languageId, so extra codes would be picked arbitrarily.
CREATE TABLE short_language_codes (
    languageId        INTEGER NOT NULL REFERENCES languages(id),
    shortLanguageCode TEXT NOT NULL UNIQUE
);

INSERT INTO short_language_codes (languageId, shortLanguageCode) VALUES
    (1, 'en-US'),
    (2, 'hu-HU'),
    (5, 'ar');

-- ---------------------------------------------------------------------------
-- English
-- ---------------------------------------------------------------------------
CREATE TABLE en_texts (
    textId    TEXT PRIMARY KEY NOT NULL,
    textValue TEXT NOT NULL
);

INSERT INTO en_texts (textId, textValue) VALUES
    ('lang_1_name', 'English'),
    ('lang_2_name', 'Hungarian'),
    ('lang_5_name', 'Arabic'),
    ('cenrralFlow_settings_title', 'Settings'),
    ('centralFlow_settings_languageItem', 'Language'),
    ('general_accept_button', 'Accept'),
    ('general_back_button', 'Back'),
    ('general_current_location_name', 'Current location'),
    ('general_delete_favourite_name', 'Delete favourite'),
    ('general_edit_favourites_name', 'Edit favourite'),
    ('general_favourites_name', 'Favourites'),
    ('general_home_name', 'Home'),
    ('general_next_button', 'Next'),
    ('general_place_start_route_name', 'Start route'),
    ('general_route_planning_name', 'Route planning'),
    ('general_route_show_direction_name', 'Show direction'),
    ('general_route_show_on_map_name', 'Show on map'),
    ('general_route_show_route_name', 'Show route'),
    ('general_save_favourites_name', 'Save to favourites'),
    ('general_save_name', 'Save'),
    ('general_search_name', 'Search'),
    ('general_show_details_name', 'Show details'),
    ('general_user_current_location_name', 'Your current location'),
    ('places_around_me_name', 'Around me'),
    ('search_enter_address_name', 'Enter an address'),
    ('search_place_from_name', 'From'),
    ('search_place_to_name', 'To'),
    ('search_route_add_waypoint_name', 'Add waypoint'),
    ('settings_alert_frequency_name', 'Alert frequency'),
    ('settings_alert_option_name', 'Every x min'),
    ('settings_automatioc_recalculation_name', 'Automatic route recalculation'),
    ('settings_junction_announcement_name', 'Junction announcement'),
    ('settings_notification_on_direction_name', 'Notification on direction change'),
    ('settings_units_name', 'Units'),
    ('settings_units_unit_metric_name', 'Metric (km)'),
    ('settings_units_unit_miles_name', 'Imperial (miles)'),
    ('settings_vibration_on_turn_name', 'Vibration on turns'),
    ('welcomeFlow_selectLanguage_instructionLabel', 'Select your language'),
    ('welcomeFlow_termsAndConditions_title', 'Terms and Conditions. ViaoptaNav is a navigation aid and does not replace your white cane, your guide dog or your own judgement. Directions and map data may be inaccurate or out of date, so always pay attention to traffic and your surroundings. The app uses your location only to plan your route and guide you. By tapping Accept you agree to these terms.'),
    ('welcomeFlow_tutorial_firstItemTitle', 'Welcome to ViaoptaNav'),
    ('welcomeFlow_tutorial_firstItemText', 'ViaoptaNav guides you on foot with spoken directions, step by step.'),
    ('welcomeFlow_tutorial_secondItemTitle', 'Plan your route'),
    ('welcomeFlow_tutorial_secondItemText', 'Search for an address or a place around you, add waypoints and save your favourite places.'),
    ('welcomeFlow_tutorial_thirdItemTitle', 'Be My Eyes'),
    ('welcomeFlow_tutorial_thirdItemText', 'If you need help on the way, call a sighted Be My Eyes volunteer from the navigation screen.'),
    ('welcomeFlow_tutorial_getStartedButton', 'Get started');

-- ---------------------------------------------------------------------------
-- Hungarian
-- ---------------------------------------------------------------------------
CREATE TABLE hu_texts (
    textId    TEXT PRIMARY KEY NOT NULL,
    textValue TEXT NOT NULL
);

INSERT INTO hu_texts (textId, textValue) VALUES
    ('lang_1_name', 'Angol'),
    ('lang_2_name', 'Magyar'),
    ('lang_5_name', 'Arab'),
    ('cenrralFlow_settings_title', 'Beállítások'),
    ('centralFlow_settings_languageItem', 'Nyelv'),
    ('general_accept_button', 'Elfogadom'),
    ('general_back_button', 'Vissza'),
    ('general_current_location_name', 'Jelenlegi hely'),
    ('general_delete_favourite_name', 'Kedvenc törlése'),
    ('general_edit_favourites_name', 'Kedvenc szerkesztése'),
    ('general_favourites_name', 'Kedvencek'),
    ('general_home_name', 'Főoldal'),
    ('general_next_button', 'Tovább'),
    ('general_place_start_route_name', 'Útvonal indítása'),
    ('general_route_planning_name', 'Útvonaltervezés'),
    ('general_route_show_direction_name', 'Irány mutatása'),
    ('general_route_show_on_map_name', 'Megjelenítés a térképen'),
    ('general_route_show_route_name', 'Útvonal megjelenítése'),
    ('general_save_favourites_name', 'Mentés a kedvencekbe'),
    ('general_save_name', 'Mentés'),
    ('general_search_name', 'Keresés'),
    ('general_show_details_name', 'Részletek'),
    ('general_user_current_location_name', 'Az Ön jelenlegi helye'),
    ('places_around_me_name', 'Körülöttem'),
    ('search_enter_address_name', 'Adjon meg egy címet'),
    ('search_place_from_name', 'Honnan'),
    ('search_place_to_name', 'Hová'),
    ('search_route_add_waypoint_name', 'Köztes pont hozzáadása'),
    ('settings_alert_frequency_name', 'Értesítések gyakorisága'),
    ('settings_alert_option_name', 'x percenként'),
    ('settings_automatioc_recalculation_name', 'Automatikus útvonal-újratervezés'),
    ('settings_junction_announcement_name', 'Kereszteződések bemondása'),
    ('settings_notification_on_direction_name', 'Értesítés irányváltáskor'),
    ('settings_units_name', 'Mértékegységek'),
    ('settings_units_unit_metric_name', 'Metrikus (km)'),
    ('settings_units_unit_miles_name', 'Angolszász (mérföld)'),
    ('settings_vibration_on_turn_name', 'Rezgés kanyarodáskor'),
    ('welcomeFlow_selectLanguage_instructionLabel', 'Válasszon nyelvet'),
    ('welcomeFlow_termsAndConditions_title', 'Felhasználási feltételek. A ViaoptaNav navigációs segédeszköz, nem helyettesíti a fehér botot, a vakvezető kutyát vagy az Ön saját ítélőképességét. Az útvonalak és a térképadatok pontatlanok vagy elavultak lehetnek, ezért mindig figyeljen a forgalomra és a környezetére. Az alkalmazás a helyadatait csak az útvonal tervezésére és az Ön vezetésére használja. Az Elfogadom gombra koppintva elfogadja ezeket a feltételeket.'),
    ('welcomeFlow_tutorial_firstItemTitle', 'Üdvözli a ViaoptaNav'),
    ('welcomeFlow_tutorial_firstItemText', 'A ViaoptaNav hangos utasításokkal, lépésről lépésre vezeti gyalogosan.'),
    ('welcomeFlow_tutorial_secondItemTitle', 'Tervezze meg útvonalát'),
    ('welcomeFlow_tutorial_secondItemText', 'Keressen egy címet vagy egy közeli helyet, adjon hozzá köztes pontokat, és mentse el kedvenc helyeit.'),
    ('welcomeFlow_tutorial_thirdItemTitle', 'Be My Eyes'),
    ('welcomeFlow_tutorial_thirdItemText', 'Ha útközben segítségre van szüksége, a navigációs képernyőről felhívhat egy látó Be My Eyes önkéntest.'),
    ('welcomeFlow_tutorial_getStartedButton', 'Kezdjük');

-- ---------------------------------------------------------------------------
-- Arabic
-- ---------------------------------------------------------------------------
CREATE TABLE ar_texts (
    textId    TEXT PRIMARY KEY NOT NULL,
    textValue TEXT NOT NULL
);

INSERT INTO ar_texts (textId, textValue) VALUES
    ('lang_1_name', 'الإنجليزية'),
    ('lang_2_name', 'المجرية'),
    ('lang_5_name', 'العربية'),
    ('cenrralFlow_settings_title', 'الإعدادات'),
    ('centralFlow_settings_languageItem', 'اللغة'),
    ('general_accept_button', 'قبول'),
    ('general_back_button', 'رجوع'),
    ('general_current_location_name', 'الموقع الحالي'),
    ('general_delete_favourite_name', 'حذف من المفضلة'),
    ('general_edit_favourites_name', 'تعديل المفضلة'),
    ('general_favourites_name', 'المفضلة'),
    ('general_home_name', 'الرئيسية'),
    ('general_next_button', 'التالي'),
    ('general_place_start_route_name', 'بدء المسار'),
    ('general_route_planning_name', 'تخطيط المسار'),
    ('general_route_show_direction_name', 'عرض الاتجاه'),
    ('general_route_show_on_map_name', 'عرض على الخريطة'),
    ('general_route_show_route_name', 'عرض المسار'),
    ('general_save_favourites_name', 'حفظ في المفضلة'),
    ('general_save_name', 'حفظ'),
    ('general_search_name', 'بحث'),
    ('general_show_details_name', 'عرض التفاصيل'),
    ('general_user_current_location_name', 'موقعك الحالي'),
    ('places_around_me_name', 'من حولي'),
    ('search_enter_address_name', 'أدخل عنوانًا'),
    ('search_place_from_name', 'من'),
    ('search_place_to_name', 'إلى'),
    ('search_route_add_waypoint_name', 'إضافة نقطة توقف'),
    ('settings_alert_frequency_name', 'تكرار التنبيهات'),
    ('settings_alert_option_name', 'كل x دقيقة'),
    ('settings_automatioc_recalculation_name', 'إعادة حساب المسار تلقائيًا'),
    ('settings_junction_announcement_name', 'الإعلان عن التقاطعات'),
    ('settings_notification_on_direction_name', 'إشعار عند تغيير الاتجاه'),
    ('settings_units_name', 'وحدات القياس'),
    ('settings_units_unit_metric_name', 'متري (كم)'),
    ('settings_units_unit_miles_name', 'إمبراطوري (ميل)'),
    ('settings_vibration_on_turn_name', 'الاهتزاز عند المنعطفات'),
    ('welcomeFlow_selectLanguage_instructionLabel', 'اختر لغتك'),
    ('welcomeFlow_termsAndConditions_title', 'الشروط والأحكام. ViaoptaNav أداة مساعدة على التنقل ولا تغني عن العصا البيضاء أو الكلب المرشد أو تقديرك الشخصي. قد تكون الاتجاهات وبيانات الخرائط غير دقيقة أو قديمة، لذا انتبه دائمًا لحركة المرور ولما حولك. يستخدم التطبيق موقعك فقط لتخطيط مسارك وإرشادك. بالنقر على قبول فإنك توافق على هذه الشروط.'),
    ('welcomeFlow_tutorial_firstItemTitle', 'مرحبًا بك في ViaoptaNav'),
    ('welcomeFlow_tutorial_firstItemText', 'يرشدك ViaoptaNav أثناء المشي بتعليمات صوتية خطوة بخطوة.'),
    ('welcomeFlow_tutorial_secondItemTitle', 'خطط لمسارك'),
    ('welcomeFlow_tutorial_secondItemText', 'ابحث عن عنوان أو مكان قريب منك، وأضف نقاط توقف، واحفظ أماكنك المفضلة.'),
    ('welcomeFlow_tutorial_thirdItemTitle', 'Be My Eyes'),
    ('welcomeFlow_tutorial_thirdItemText', 'إذا احتجت إلى مساعدة في الطريق، يمكنك الاتصال بمتطوع مبصر من Be My Eyes من شاشة التنقل.'),
    ('welcomeFlow_tutorial_getStartedButton', 'لنبدأ');

COMMIT;
