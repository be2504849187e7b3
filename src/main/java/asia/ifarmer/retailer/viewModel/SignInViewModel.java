/*
 * Drives the phone sign-up, sign-in and PIN reset flows through SignInAndRegistrationRepository.
 * Three result LiveData are fetched once in init and cached in fields, while the sign-up and
 * reset-pin ones are requested from the repository on each call. Requests go out through the
 * trigger methods, and their results are observed on the matching LiveData.
 */
package asia.ifarmer.retailer.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.SignInAndRegistrationRepository;
import asia.ifarmer.retailer.model.signinAndRegistration.SignInModelResponseDto;
import asia.ifarmer.retailer.model.signinAndRegistration.SignUpModelResponseDto;

import java.util.HashMap;

public class SignInViewModel extends ViewModel {

    private SignInAndRegistrationRepository signInAndRegistrationRepository;
    /**
     * These stay null until init runs, so the three getters below return null instead of throwing
     * if called too early.
     */
    private LiveData signInModelLiveData, completeSignInModelLiveData, completeSignUpModelLiveData;

    public LiveData<SignInModelResponseDto> getSignInModelLiveData() {
        return signInModelLiveData;
    }

    public LiveData<SignUpModelResponseDto> getCompleteSignUpModelLiveData() {
        return completeSignUpModelLiveData;
    }

    public LiveData getCompleteSignInModelLiveData() {
        return completeSignInModelLiveData;
    }

    /**
     * Caching here means repeated getter calls return the same objects the repository gave at init
     * time, so an observer needs to attach only once.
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
     * The map is raw, so its entries are passed through without type checks.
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

    public LiveData<SignUpModelResponseDto> signUpModelLiveData() {
        return signInAndRegistrationRepository.getSignUpModelMutableLiveData();
    }

    public void resetPin(String value) {
        signInAndRegistrationRepository.resetPin(value);
    }

    public LiveData getResetPinModelLiveData() {
        return signInAndRegistrationRepository.getResetPinModelMutableLiveData();
    }
}
