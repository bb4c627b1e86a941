/*
 * Opens an offer's link when a view is clicked: the holder's container view supplies the context,
 * and the offer's link is parsed into a URI and sent in an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.OfferAdapter;

import com.example.test2.Offer;

public final class OfferLinkClickListener implements View.OnClickListener
{
  public final int mode;

  /**
   * Both are cast on each click, to OfferAdapter.OfferViewHolder and Offer; objects of other types
   * cause a ClassCastException.
   */
  public final Object holder, offer;

  public OfferLinkClickListener( int mode, Object holder, Object offer )
  {
    this.mode = mode;
    this.holder = holder;
    this.offer = offer;
  }

  @Override
  public final void onClick( View view )
  {
    // Both modes open the offer's link in a viewer activity
    switch ( this.mode ) {
      case 0: {
        ( (OfferAdapter.OfferViewHolder) this.holder ).containerView.getContext()
                                                                    .startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( ( (Offer) this.offer ).getLink() ) ) );
        break;
      }

      case 1: {
        ( (OfferAdapter.OfferViewHolder) this.holder ).containerView.getContext()
                                                                    .startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( ( (Offer) this.offer ).getLink() ) ) );
        break;
      }

      default:
        // Modes other than 0 and 1 end up here, and throwing null raises a NullPointerException.
        throw null;
    }
  }
}
