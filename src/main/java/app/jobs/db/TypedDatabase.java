/*
 * Generic interface with no members whose type parameter is limited to Room database classes.
 */
package app.jobs.db;

import androidx.room.RoomDatabase;

public interface TypedDatabase<T extends RoomDatabase> {

}
