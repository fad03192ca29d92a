/*
 * Builds the card-payment objects. The API object comes from the CCConsumer singleton and is
 * combined with two Retrofit services into a CardTokenViewModel. A TokenParser is built from a
 * JwtDecoder and Gson. Every method except provideCardConnectApi constructs a new object on each
 * call.
 */
package app.di2

import app.api.CardConnectApiService
import app.api.CardTokenizeApi
import com.bolt.consumersdk.CCConsumer
import com.bolt.consumersdk.network.CCConsumerApi
import com.google.gson.Gson
import jwt.JwtDecoder
import jwt.TokenParser
import payment.CardTokenViewModel

class CardConnectModule {
    fun provideCardConnectApi(): CCConsumerApi {
        return CCConsumer.getInstance().getApi()
    }

    /**
     * Despite the name, this returns a view model, not a repository.
     */
    fun provideCardConnectRepository(
        ccConsumerApi: CCConsumerApi,
        cardConnectAPIService: CardConnectApiService,
        cardConnectACHAndGPayTokenizeApiService: CardTokenizeApi
    ): CardTokenViewModel {
        return CardTokenViewModel(ccConsumerApi, cardConnectAPIService, cardConnectACHAndGPayTokenizeApiService)
    }

    fun provideGson(): Gson {
        return Gson()
    }

    fun provideJwtDecoder(): JwtDecoder {
        return JwtDecoder()
    }

    fun provideJwtValidator(jwtDecoder: JwtDecoder, gson: Gson): TokenParser {
        return TokenParser(jwtDecoder, gson)
    }
}
