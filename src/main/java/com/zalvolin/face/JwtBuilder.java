/*
 * Builds JWT strings signed with HMAC-SHA256. The issuer is fixed, and the claims are the entries
 * of a string map the caller passes in. An IllegalArgumentException from the library is printed
 * and rethrown as a plain Exception.
 */
package com.zalvolin.face;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTCreator;
import com.auth0.jwt.algorithms.Algorithm;

import java.util.Map;

/**
 * token
 */
public class JwtBuilder {
    private static final String secret = "YOUR_JWT_SECRET";
    private static final String ISSUER = "login";

    /**
     * 生成token
     *
     * @param map token载体，存放jwt载荷
     * @return token
     */
    public static String JWTGenerate(Map<String, String> map) throws Exception {
        try {
            Algorithm algorithm = Algorithm.HMAC256(secret);
            JWTCreator.Builder builder = JWT.create()
                    .withIssuer(ISSUER);
            //可以直接设置多个键值对
            for (String key : map.keySet()) {
                // Each map entry becomes one string claim. For {"uid":"7"}, the payload holds
                // uid="7" beside the fixed issuer claim.
                builder.withClaim(key, map.get(key));
            }
            return builder.sign(algorithm);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new Exception("生成token失败");
        }
    }
}
