/*
 * Forwards clicks to SetPinFragment's static helpers, choosing the helper by the action code.
 */
package asia.ifarmer.retailer.views.fragments.loginAndRegistration;

import android.view.View;

// Event listeners for SetPinFragment button clicks
public final class SetPinClickListener implements View.OnClickListener {
   /**
    * Set once in the constructor; SetPinFragment passes 0 for the toolbar's back arrow and 1 for
    * Done.
    */
   public final int action;
   public final SetPinFragment fragment;

   public SetPinClickListener(SetPinFragment fragment, int action){
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(action) {
         case 0:
            SetPinFragment.onBackClicked(fragment, view);
            return;
         default:
            SetPinFragment.onDoneClicked(fragment, view);
            return;
      }
   }
}
