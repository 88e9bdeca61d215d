/*
 * Reads the language list and localized strings from the "languageDb.sqlite3" database. Its create
 * and upgrade hooks do nothing, so the tables must already exist in the file. The selected
 * language comes from PrefManager: getLanguages uses its languageId to find that language's text
 * table and lists every language name from it. getString uses its languageTable to look up one
 * text. Each query method closes the database before returning.
 */
package hu.peltafen.viaoptanav.model.database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import hu.peltafen.viaoptanav.ViaoptaNavApp
import hu.peltafen.viaoptanav.model.data.Language
import hu.peltafen.viaoptanav.model.manager.PrefManager

class LanguageDatabaseHelper private constructor(name: String, version: Int) : SQLiteOpenHelper(ViaoptaNavApp.app.applicationContext, name, null, version) {

    override fun onCreate(db: SQLiteDatabase?) {

    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

    override fun onDowngrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

    /**
     * The join pairs each short code with its languages row. GROUP BY keeps one row per
     * languageId, so a language with several short codes gives one entry, with one of its codes.
     * The display name is left empty.
     */
    fun getAvailableLanguages() : ArrayList<Language>{
        val array = ArrayList<Language>()
        val db = this.readableDatabase
        val c =
            db.rawQuery("select * from short_language_codes left join languages on short_language_codes.languageId=languages.id group by languageId",
                null)
        if (c.moveToFirst()){
            do {
                val languageId = c.getInt(c.getColumnIndex("languageId"))
                val shortLanguageCode = c.getString(c.getColumnIndex("shortLanguageCode"))
                val tableName = c.getString(c.getColumnIndex("tableName"))
                array.add(Language(languageId, "", shortLanguageCode, tableName))
            } while (c.moveToNext())

        }
        c.close()
        db.close()
        return array
    }

    fun getLanguages() : ArrayList<Language>{
        val db = this.readableDatabase
        val array = ArrayList<Language>()
        val selectedLangId = PrefManager.instance().languageId
        // Finds the table holding texts in the selected language. If no languages row matches, the
        // result is empty.
        val c = db.rawQuery("select id, tableName from languages where id='$selectedLangId'", null)
        if (c.moveToFirst()){
            val tableName = c.getString(c.getColumnIndex("tableName"))
            val textCursor = db.rawQuery("select * from $tableName where textId LIKE 'lang_%'", null)
            if (textCursor.moveToFirst()){
                do {
                    // textId has the form "lang_<id>_name"
                    val textId = textCursor.getString(textCursor.getColumnIndex("textId"))
                    // "lang_12_name" becomes "12" and then 12. A remainder that is not an integer
                    // throws NumberFormatException.
                    val langId = textId.replace("lang_", "").replace("_name", "").toInt()
                    val textValue = textCursor.getString(textCursor.getColumnIndex("textValue"))
                    // Each entry carries only its id and its name in the selected language. The
                    // code and table fields stay empty.
                    array.add(Language(langId, textValue, "", ""))
                } while (textCursor.moveToNext())
            }
            textCursor.close()
        }
        c.close()
        db.close()
        return array
    }

    /**
     * Returns "string_not_found" when the current language table has no row with this textId.
     */
    fun getString(id : String) : String{
        val db = this.readableDatabase
        var text = "string_not_found"
        val tableName = PrefManager.instance().languageTable
        val c = db.rawQuery("select textValue from $tableName where textId=?", arrayOf(id))
        if (c.moveToFirst()){
            text = c.getString(c.getColumnIndex("textValue"))
        }
        c.close()
        db.close()
        return text
    }



    companion object {
        private const val DATABASE_NAME = "languageDb.sqlite3"
        /**
         * Because the hooks are empty, changing this value runs no migration.
         */
        private var DATABASE_VERSION = 2

        private var cachedInstance: LanguageDatabaseHelper? = null

        @Synchronized
        fun getInstance(): LanguageDatabaseHelper {
            // Lazily creates the single helper. @Synchronized prevents duplicate creation on
            // concurrent first calls.
            if (cachedInstance == null) cachedInstance = LanguageDatabaseHelper(DATABASE_NAME, DATABASE_VERSION)
            return cachedInstance!!
        }
    }

}
