package com.ixlador.base.net;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;
import com.ixlador.base.net.exception.ApiException;
import com.ixlador.base.net.exception.CustomException;
import com.ixlador.base.net.transformer.ResponseTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class ResponseTransformerTest {

    private static CustomResponse<String> response(int code, String msg, String data) {
        CustomResponse<String> response = new CustomResponse<>();
        response.errCode = code;
        response.errMsg = msg;
        response.data = data;
        return response;
    }

    private static ApiException error(Observable<CustomResponse<String>> upstream) {
        TestObserver<String> observer = upstream.compose(ResponseTransformer.<String>handleResult()).test();
        observer.assertError(ApiException.class);
        return (ApiException) observer.errors().get(0);
    }

    @Test
    public void successGivesTheDataAndAnErrorCodeAnApiException() {
        Observable.just(response(0, "", "payload")).compose(ResponseTransformer.<String>handleResult())
                .test().assertResult("payload");

        ApiException e = error(Observable.just(response(7, "sold out", null)));
        assertEquals(7, e.getCode());
        assertEquals("sold out", e.getDisplayMessage());
    }

    @Test
    public void transportAndParseFailuresGetTheirCodes() {
        assertEquals(CustomException.NETWORK_ERROR, error(Observable.error(new ConnectException("refused"))).getCode());
        assertEquals(CustomException.PARSE_ERROR, error(Observable.error(new JsonParseException("bad"))).getCode());
        assertEquals(CustomException.UNKNOWN, error(Observable.error(new IllegalStateException())).getCode());
    }
}
