/*
 * Declares one authenticated Retrofit GET that fetches an account's customer statements as a list
 * emitted once through an RxJava Single.
 */
package app.api;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface StatementApi {
    @GET("/mobile/AccountManagement/GetCustomerStatementsPagingSorting/search")
    Single<List<app.model.CustomerStatement>> getCustomerStatements(
            @Header("Authorization") String authHeader,
            @Query("accountId") int accountId
    );
}
