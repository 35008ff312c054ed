/*
 * Installs, during static init, the single detector that BlockingOperationRecorder checks before
 * letting a thread block. deploy records the step name on the startup context, then runs deploy_0
 * with an empty argument array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.List;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Static-init task that lets blocking operations run everywhere but on a Vert.x event loop thread.
 */
public class BlockingOperationControlBuildStep$blockingOP implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        BlockingOperationRecorder recorder = new BlockingOperationRecorder();
        {
            // Capacity 1 matches the single detector added next.
            List detectors = new ArrayList(1);
            detectors.add(new VertxCoreRecorder().detector());
            recorder.control(detectors);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
            
        };
    }
}
