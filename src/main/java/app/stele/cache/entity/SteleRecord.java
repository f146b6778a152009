/*
 * Room entity for the stele_record table, extending Tombstone with an int steleId primary key plus
 * status, count and timestamp columns.
 */
package app.stele.cache.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.belvevex.calligraphy.tombstone.bean.Tombstone;

/**
 * Stele db holder to map, describe info of stele.
 */
@Entity(tableName = "stele_record")
public class SteleRecord extends Tombstone {
    @PrimaryKey
    @ColumnInfo
    public int steleId;

    @ColumnInfo
    public int status;

    @ColumnInfo
    public int sliceCount;

    @ColumnInfo
    public long createdTime;

    @ColumnInfo
    public long updatedTime;

    @ColumnInfo
    public int wordCount;

}
