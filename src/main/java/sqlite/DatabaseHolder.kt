package sqlite

import android.database.sqlite.SQLiteDatabase

/** sqlite-framework's wrapper of a framework database. */
class DatabaseHolder(val db: SQLiteDatabase)

/** sqlite-framework's holder of the wrapper last made for its open helper. */
class DatabaseRefHolder(var holder: DatabaseHolder? = null)
