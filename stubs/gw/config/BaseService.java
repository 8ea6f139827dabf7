// Stand-in for the platform's service base class (gw.config.BaseService).
package gw.config;

public abstract class BaseService implements IService {
}
