package com.elnovio.modules;

/**
 * A type loader entry of a module descriptor.
 */
public interface IModuleTypeloaderSpec
{
}
