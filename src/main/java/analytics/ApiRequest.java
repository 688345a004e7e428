package analytics;

/**
 * API isteği için gerekli tanımlamaların yapıldığı sınıftır.
 */
public interface ApiRequest {

    /**
     * Api isteğinin ait olduğu ismi döner.
     */
    String getName();

}
