package app.loan.core.network;

import android.os.Handler;
import android.os.Looper;

import com.cash.rupee.R;
import com.obmevel.inloancash.MyApplication;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one client of the loan back end. Its address is the api_base_url setting, which the system
 * property loan.api overrides; replies come back as strings on the main thread.
 */
public enum ApiClient {
    INSTANCE;

    public String baseUrl;
    public LoanService service;

    public synchronized LoanService getService() {
        String url = System.getProperty("loan.api", MyApplication.getInstance().getString(R.string.api_base_url));
        if (service == null || !url.equals(baseUrl)) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(LoanService.class);
            baseUrl = url;
        }
        return service;
    }
}
