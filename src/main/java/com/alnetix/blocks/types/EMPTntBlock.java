/*
 * Binds BaseTNTBlock to the EMP_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class EMPTntBlock
extends BaseTNTBlock {
    public EMPTntBlock() {
        super(ModEntityTypes.EMP_TNT, 80);
    }
}
