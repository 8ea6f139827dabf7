// Stand-in for the platform's service interface (gw.config.IService).
package gw.config;

public interface IService {
}
