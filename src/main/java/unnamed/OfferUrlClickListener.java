/*
 * Opens an offer's URL when a view is clicked: the holder's container view supplies the context,
 * and the offer's URL is parsed into a URI and passed in an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.ACOfferAdapter;

import com.example.test2.ACOffer;

public final class OfferUrlClickListener implements View.OnClickListener
{
  public final int mode;

  /**
   * Cast on each click to ACOfferAdapter.ACViewHolder and ACOffer; passing any other type leads to
   * a ClassCastException.
   */
  public final Object holder, offer;

  public OfferUrlClickListener( int mode, Object holder, Object offer )
  {
    this.mode = mode;
    this.holder = holder;
    this.offer = offer;
  }

  @Override
  public final void onClick( View view )
  {
    // Both modes open the offer's URL in a viewer activity
    switch ( this.mode ) {
      case 0: {
        ( (ACOfferAdapter.ACViewHolder) this.holder ).containerView.getContext()
                                                               .startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( ( (ACOffer) this.offer ).getUrl() ) ) );
        break;
      }

      case 1: {
        ( (ACOfferAdapter.ACViewHolder) this.holder ).containerView.getContext()
                                                               .startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( ( (ACOffer) this.offer ).getUrl() ) ) );
        break;
      }

      default:
        // Any mode besides 0 or 1 reaches this line, where throwing null raises a
        // NullPointerException.
        throw null;
    }
  }
}
