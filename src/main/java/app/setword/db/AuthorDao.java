/*
 * Room DAO declaring a single lookup of stored authors by font type.
 */
package app.setword.db;

import androidx.room.Dao;

import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;

import java.util.List;

@Dao
public interface AuthorDao {
    List<AskAuthorItemBean> findAuthorsByFontType(int fontType);
}
