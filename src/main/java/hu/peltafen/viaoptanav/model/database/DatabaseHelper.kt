/*
 * Stores favorite places in a local SQLite database with two tables: favorites holds one row per
 * place, and categories holds the category that its category column points to. addFavorite writes
 * both rows inside one transaction. The read methods rebuild Place and Category objects by reading
 * a favorite row and then querying its category row. A place's two position values are kept as one
 * comma-joined text column and split again on read. Callers reach the single shared instance only
 * through getInstance.
 */
package hu.peltafen.viaoptanav.model.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import hu.peltafen.viaoptanav.ViaoptaNavApp
import hu.peltafen.viaoptanav.model.data.place.Category
import hu.peltafen.viaoptanav.model.data.place.Place

/**
 * The private constructor leaves getInstance as the only way to get a helper.
 */
class DatabaseHelper private constructor(name: String, version: Int) : SQLiteOpenHelper(ViaoptaNavApp.app.applicationContext, name, null, version) {

    override fun onCreate(db: SQLiteDatabase?) {
        // Runs only when the database file is first created. The statement properties below are
        // set at construction, so they are ready by the time this runs on first database access.
        db?.execSQL(CREATE_FAVORITES_PLACES_TABLE)
        db?.execSQL(CREATE_PLACE_CATEGORIES_TABLE)
    }

    /**
     * Both hooks do nothing, so a version change leaves the existing tables and rows as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

    override fun onDowngrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

    /**
     * id is the place id and the primary key, so one place maps to at most one favorite. category
     * holds the categories.id used by the read methods to look up its row.
     */
    private val CREATE_FAVORITES_PLACES_TABLE = "CREATE TABLE favorites(id TEXT PRIMARY KEY," +
            "name TEXT," +
            "position TEXT," +
            "title TEXT," +
            "category INTEGER," +
            "location TEXT," +
            " icon TEXT," +
            "href TEXT)"

    /**
     * Keyed by category id, so favorites sharing a category share one row here.
     */
    private val CREATE_PLACE_CATEGORIES_TABLE = "CREATE TABLE categories(id TEXT PRIMARY KEY," +
            "title TEXT," +
            "href TEXT," +
            "type TEXT," +
            "system TEXT)"

    fun addFavorite(place: Place){
        val db = this.writableDatabase
        val content = ContentValues()
        content.put("id", place.id)
        content.put("name", place.name)
        // Joins the first two position values with a comma, for example [47.5, 19.04] is stored as
        // "47.5,19.04".
        content.put("position", "${place.position[0]},${place.position[1]}")
        content.put("title", place.title)
        content.put("category", place.category.id)
        content.put("icon", place.icon)
        content.put("href", place.href)
        content.put("location", place.location)
        val contentCategory = ContentValues()
        contentCategory.put("id", place.category.id)
        contentCategory.put("title", place.category.title)
        contentCategory.put("href", place.category.href)
        contentCategory.put("type", place.category.type)
        contentCategory.put("system", place.category.system)
        db.beginTransaction()
        try {
            // If the insert fails, for example because the category id already exists, the error
            // is ignored and the old category row is kept unchanged. The favorite is still written
            // afterwards.
            db.insertOrThrow("categories", null, contentCategory)
        }  catch (e: Exception) {

        }
        // Falls back to updating the row when the favorite already exists
        try {
            db.insertOrThrow("favorites", null, content)
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            // This branch runs on any insert failure, not only a duplicate id, and rewrites every
            // column of the existing row. Both branches mark the transaction successful.
            db.update("favorites", content, "id=?", arrayOf(place.id))
            db.setTransactionSuccessful()
        }
        // Commits the category and favorite writes together, because setTransactionSuccessful was
        // called on whichever path ran.
        db.endTransaction()
    }

    /**
     * Returns every favorite in query order. A favorite whose category row cannot be found is left
     * out. Each favorite issues its own categories query.
     */
    fun getFavoritePlaces() : ArrayList<Place>{
        val db = this.readableDatabase
        val places = ArrayList<Place>()
        val c = db.query("favorites", null, null, null, null, null, null, null)

        if (c.moveToFirst()){
            do {
                val categoryId = c.getString(c.getColumnIndex("category"))
                val categoryC = db.query("categories", null, "id=?", arrayOf(categoryId),
                    null, null, null, null)
                if (categoryC.moveToFirst()){
                    val catId = categoryC.getString(categoryC.getColumnIndex("id"))
                    val catTitle = categoryC.getString(categoryC.getColumnIndex("title"))
                    val catHref = categoryC.getString(categoryC.getColumnIndex("href"))
                    val catType = categoryC.getString(categoryC.getColumnIndex("type"))
                    val catSystem = categoryC.getString(categoryC.getColumnIndex("system"))
                    val category = Category(catId, catTitle, catHref, catType, catSystem)
                    val positionText = c.getString(c.getColumnIndex("position"))
                    // "47.5,19.04" splits into ["47.5", "19.04"]. Only the first two parts are
                    // parsed.
                    val position = positionText.split(",")
                    val pos = doubleArrayOf(position[0].toDouble(), position[1].toDouble())
                    val placeTitle = c.getString(c.getColumnIndex("title"))
                    val placeIcon = c.getString(c.getColumnIndex("icon"))
                    val placeHref = c.getString(c.getColumnIndex("href"))
                    val placeId = c.getString(c.getColumnIndex("id"))
                    // distance is not stored, so restored places get -1. name and location are
                    // assigned after construction.
                    val place = Place(position = pos, distance = -1, title = placeTitle, category = category,
                        icon = placeIcon, href = placeHref, id = placeId)
                    val placeName = c.getString(c.getColumnIndex("name"))
                    place.name = placeName
                    val placeLocation = c.getString(c.getColumnIndex("location"))
                    // A null location column becomes an empty string.
                    place.location = placeLocation ?: ""
                    places.add(place)
                }
                categoryC.close()
            }
            while (c.moveToNext())
        }

        c.close()
        return places
    }

    /**
     * Builds the place the same way as getFavoritePlaces. Returns null when no favorite has this
     * id or its category row is missing.
     */
    fun getFavoritePlace(id : String) : Place?{
        val db = this.readableDatabase
        var place : Place? = null
        val c = db.query("favorites", null, "id=?", arrayOf(id), null, null, null, null)

        if (c.moveToFirst()){
            val categoryId = c.getString(c.getColumnIndex("category"))
            val categoryC = db.query("categories", null, "id=?", arrayOf(categoryId),
                null, null, null, null)
            if (categoryC.moveToFirst()){
                val catId = categoryC.getString(categoryC.getColumnIndex("id"))
                val catTitle = categoryC.getString(categoryC.getColumnIndex("title"))
                val catHref = categoryC.getString(categoryC.getColumnIndex("href"))
                val catType = categoryC.getString(categoryC.getColumnIndex("type"))
                val catSystem = categoryC.getString(categoryC.getColumnIndex("system"))
                val category = Category(catId, catTitle, catHref, catType, catSystem)
                val positionText = c.getString(c.getColumnIndex("position"))
                val position = positionText.split(",")
                val pos = doubleArrayOf(position[0].toDouble(), position[1].toDouble())
                val placeTitle = c.getString(c.getColumnIndex("title"))
                val placeIcon = c.getString(c.getColumnIndex("icon"))
                val placeHref = c.getString(c.getColumnIndex("href"))
                val placeId = c.getString(c.getColumnIndex("id"))
                place =  Place(position = pos, distance = -1, title = placeTitle, category = category,
                    icon = placeIcon, href = placeHref, id = placeId)
                val placeName = c.getString(c.getColumnIndex("name"))
                place.name = placeName
                val placeLocation = c.getString(c.getColumnIndex("location"))
                place.location = placeLocation ?: ""
            }
            categoryC.close()
        }

        c.close()
        return place
    }

    /**
     * Removes only the favorites row, so its categories row stays. An unknown id deletes nothing.
     */
    fun deleteFavorite(id: String){
        val db = this.writableDatabase
        db.beginTransaction()
        db.delete("favorites", "id=?", arrayOf(id))
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    companion object {
        private const val DATABASE_NAME = "db.sqlite3"
        private var DATABASE_VERSION = 1

        private var cachedInstance: DatabaseHelper? = null

        @Synchronized
        fun getInstance(): DatabaseHelper {
            // Lazily creates the single helper. @Synchronized prevents duplicate creation on
            // concurrent first calls.
            if (cachedInstance == null) cachedInstance = DatabaseHelper(DATABASE_NAME, DATABASE_VERSION)
            return cachedInstance!!
        }
    }

}
