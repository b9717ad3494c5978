package com.galmevio.pekhom.model.response;

/**
 * The api_response status, under the name that some replies use for it.
 */
public class BasicApiResponse extends BasicStatusResponse.StatusModel {
}
