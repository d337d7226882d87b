/*
 * Outline provider that fills the outline from a drawable kept on the ShapeableImageView it was
 * built for.
 */
package app.shape;

import drawable.ShapeModelDrawable;

public final class ShapeOutlineProvider extends android.view.ViewOutlineProvider
{
    public final com.google.android.material.imageview.ShapeableImageView view;
    public final android.graphics.Rect bounds;
    
    public ShapeOutlineProvider(com.google.android.material.imageview.ShapeableImageView view)
    {
        this.view = view;
        // One Rect is reused for every outline call, so getOutline allocates nothing once the
        // drawable exists.
        this.bounds = new android.graphics.Rect();
    }
    
    @Override
    public final void getOutline(android.view.View view, android.graphics.Outline outline)
    {
        // With z null the outline is left unchanged.
        if (this.view.z == null) {
            return;
        }
        // The outline drawable is created lazily from the view's shape.
        if (this.view.y == null)
        {
            this.view.y = new ShapeModelDrawable(this.view.z);
        }
        // The drawable's integer bounds are set before asking for its outline, so the outline
        // follows the current bounds.
        this.view.s.round(this.bounds);
        this.view.y.setBounds(this.bounds);
        this.view.y.getOutline(outline);
    }
}
