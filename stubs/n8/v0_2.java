// Stand-in: androidx.recyclerview.widget.RecyclerView.ViewHolder under its minified name.
package n8;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class v0_2 extends RecyclerView.ViewHolder {
  protected v0_2(View itemView) {
    super(itemView);
  }
}
