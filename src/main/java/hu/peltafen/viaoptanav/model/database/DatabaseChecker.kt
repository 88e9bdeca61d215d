/*
 * Checks that the language tables in the "lang_db_temp.sqlite3" database agree with the list kept
 * in its languages table. checkLanguageTables first reads every tableName listed there, then scans
 * sqlite_master for tables with "_texts" in the name. onCreate and onUpgrade do nothing, so the
 * tables must already be in the file.
 */
package hu.peltafen.viaoptanav.model.database

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import hu.peltafen.viaoptanav.ViaoptaNavApp

class DatabaseChecker(name: String, version: Int) : SQLiteOpenHelper(ViaoptaNavApp.app.applicationContext, name, null, version){

    override fun onCreate(db: SQLiteDatabase?) {
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Collects the tableName of each languages row. Any exception, such as a missing table or
     * column, is swallowed, so the caller gets the names read so far, possibly none.
     */
    private fun getLanguageTables() : ArrayList<String>{
        val tables = ArrayList<String>()
        val db = this.readableDatabase
        try {
            val c = db.rawQuery("SELECT * FROM languages", null)
            if (c.moveToFirst()){
                do {
                    tables.add(c.getString(c.getColumnIndex("tableName")))
                } while (c.moveToNext())
            }

            c.close()

        }
        catch (e: Exception){

        }
        finally {
            // Closing here means checkLanguageTables has to fetch readableDatabase again after
            // calling this method.
            db.close()
        }
        return tables
    }

    // Invalid if any "_texts" table exists that is not listed in the languages table.
    fun checkLanguageTables() : Boolean{
        var valid = true
        val langTables = getLanguageTables()
        // An empty list counts as invalid, whether the languages table has no rows or could not be
        // read.
        if (langTables.isEmpty()) return false
        val db = this.readableDatabase
        try {

            // sqlite_master lists indexes and triggers too, so DISTINCT keeps one row per table
            // name.
            val c = db.rawQuery("SELECT DISTINCT tbl_name FROM sqlite_master", null)

            if (c.moveToFirst()){
                do {
                    val tName = c.getString(0)
                    // Once valid is false, the loop runs on but ignores the remaining names. For
                    // example, with "en_texts" listed, a table "hu_texts" makes the result false,
                    // while "android_metadata" passes because it lacks "_texts".
                    if (valid){
                        if (!langTables.contains(tName)){
                            if (tName.contains("_texts")){
                                valid = false
                            }
                        }
                    }
                }
                while (c.moveToNext())
            }

            c.close()

        }
        catch (e: Exception){

        }
        finally {
            db.close()
        }
        return valid
    }

    companion object {
        private const val DATABASE_NAME = "lang_db_temp.sqlite3"
        private var DATABASE_VERSION = 1

        private var cachedInstance: DatabaseChecker? = null

        @Synchronized
        fun instance(): DatabaseChecker {
            // Builds one helper lazily. @Synchronized stops two concurrent first calls from each
            // creating one.
            if (cachedInstance == null) cachedInstance = DatabaseChecker(DATABASE_NAME, DATABASE_VERSION)
            return cachedInstance!!
        }
    }


}
