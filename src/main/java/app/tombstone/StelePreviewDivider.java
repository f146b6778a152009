/*
 * Provides a RecyclerView item decoration built on RecyclerHorizontalLine and created with a
 * Context. onDrawOver is overridden with an empty body, so this decoration draws nothing in that
 * pass.
 */
package app.tombstone;

import android.content.Context;
import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.tombstone.StelePreviewFragment;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;

public class StelePreviewDivider extends RecyclerHorizontalLine
{
    
    
    public StelePreviewDivider(StelePreviewFragment fragment, final Context context)
    {
        super(context);
    }
    
    /**
     * Whatever RecyclerHorizontalLine would draw over the items is suppressed, because super is
     * not called.
     */
    @Override
    public void onDrawOver(@NonNull final Canvas c, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state)
    {
    }
    
}
