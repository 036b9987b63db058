/*
 * Stand-in for the DCloud 5+ SDK host (io.dcloud.common.DHInterface.AbsMgr), written from the
 * app's callers: the host's feature manager, handed to a feature's init.
 */
package io.dcloud.common.DHInterface;

public abstract class AbsMgr {
}
