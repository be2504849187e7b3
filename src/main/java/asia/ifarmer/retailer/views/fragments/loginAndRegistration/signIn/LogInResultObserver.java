/*
 * Sends each value this observer receives to one of three static handlers on LogInFragment. The
 * handler is picked by the observerType fixed at construction, and the value is cast to the
 * response DTO that handler takes.
 */
package asia.ifarmer.retailer.views.fragments.loginAndRegistration.signIn;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.signinAndRegistration.SignInModelResponseDto;
import asia.ifarmer.retailer.model.signinAndRegistration.SignUpModelResponseDto;

public final class LogInResultObserver implements Observer {
  public final int observerType;
  public final LogInFragment fragment;

  public LogInResultObserver(LogInFragment fragment, int observerType) {
    this.observerType = observerType;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object result) {
    switch (observerType) {
      case 0:
        LogInFragment.handleSignUp(fragment, (SignUpModelResponseDto) result);
        break;
      case 1:
        LogInFragment.handleSignIn(fragment, (SignInModelResponseDto) result);
        break;
      // Every type other than 0 or 1 lands here, so any other number is handled as completing
      // sign-up rather than rejected.
      default:
        LogInFragment.handleCompleteSignUp(fragment, (SignUpModelResponseDto) result);
        break;
    }
  }
}
