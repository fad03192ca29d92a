/*
 * Declares two Retrofit GET calls, an alert search and an account overview summary for a date
 * range, each sending an Authorization header and emitting once through an RxJava Single.
 */
package app.api;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AlertApi {

    /**
     * isDismissed is a boxed Boolean, so passing null leaves the parameter out of the query string
     * instead of sending true or false.
     */
    @GET("/mobile/Alerts/Search")
    Single<List<app.model.AlertModel>> searchAlerts(
            @Header("Authorization") String authHeader,
            @Query("accountId") int accountId,
            @Query("alertTypeId") int alertTypeId,
            @Query("isDismissed") Boolean isDismissed
    );

    @GET("/mobile/AccountManagement/GetAccountOverviewSummary/{startDate}/{endDate}")
    Single<app.model.AccountOverviewSummary> getAccountOverviewSummary(
            @Header("Authorization") String authToken,
            @Path("startDate") String startDate,
            @Path("endDate") String endDate
    );
}
