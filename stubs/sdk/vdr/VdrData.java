// Stands in for the vehicle dead-reckoning sample of Huawei's location kit (HMS), which Maven
// Central does not serve; callback.VdrDataListener receives it.
package vdr;

public final class VdrData {
}
