/*
 * Holds one emoji row and writes text into its tv_emoji_name view.
 */
package ui.emojisearch;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.neonledkeyboard.R;

public class EmojiViewHolder extends RecyclerView.ViewHolder {
    private final AppCompatTextView nameView;

    public EmojiViewHolder(final View itemView) {
        super(itemView);
        // Looked up once per holder, so rebinding a recycled row only calls setText.
        nameView = itemView.findViewById(R.id.tv_emoji_name);
    }

    public void setName(String string) {
        nameView.setText(string);
    }
}
