package asia.ifarmer.retailer.viewModel;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.v0_2;

import asia.ifarmer.retailer.repositories.SignInAndRegistrationRepository;

import java.util.HashMap;

public class SignInViewModel extends v0_2 {

    private SignInAndRegistrationRepository signInAndRegistrationRepository;
    private a0_2 signInModelLiveData, completeSignInModelLiveData, completeSignUpModelLiveData;

    public a0_2 getSignInModelLiveData() {
        return signInModelLiveData;
    }

    public a0_2 getCompleteSignUpModelLiveData() {
        return completeSignUpModelLiveData;
    }

    public a0_2 getCompleteSignInModelLiveData() {
        return completeSignInModelLiveData;
    }

    /**
     * Caches three holders from the repository. Their getters return null until this runs, while
     * the other getters throw NullPointerException instead.
     */
    public void init() {
        signInAndRegistrationRepository = new SignInAndRegistrationRepository();
        signInModelLiveData = signInAndRegistrationRepository.getSignInModelMutableLiveData();
        completeSignUpModelLiveData = signInAndRegistrationRepository.getCompleteSignUpModelMutableLiveData();
        completeSignInModelLiveData = signInAndRegistrationRepository.getCompleteSignInModelMutableLiveData();
    }

    public void signUp(String phone) {
        signInAndRegistrationRepository.signUp(phone);
    }

    /**
     * Raw HashMap, so entries of any type pass through unchecked.
     */
    public void completeSignUp(HashMap value) {
        signInAndRegistrationRepository.completeSignUp(value);
    }

    public void signIn(HashMap<String, String> value) {
        signInAndRegistrationRepository.signIn(value);
    }

    public void completeSignIn(String phone, String pin) {
        signInAndRegistrationRepository.completeSignIn(phone, pin);
    }

    /**
     * Unlike the cached holders above, this one is fetched from the repository on every call.
     */
    public a0_2 signUpModelLiveData() {
        return signInAndRegistrationRepository.getSignUpModelMutableLiveData();
    }

    public void resetPin(String value) {
        signInAndRegistrationRepository.resetPin(value);
    }

    public a0_2 getResetPinModelLiveData() {
        return signInAndRegistrationRepository.getResetPinModelMutableLiveData();
    }
}
